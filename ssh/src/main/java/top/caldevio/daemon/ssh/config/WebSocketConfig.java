/*
 * Exposes the SSH WebSocket handler bean at the /ssh endpoint, so WebSocket clients connecting
 * there have their sessions handled by it.
 */
package top.caldevio.daemon.ssh.config;

import jakarta.annotation.Resource;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.config.annotation.EnableWebSocket;
import org.springframework.web.socket.config.annotation.WebSocketConfigurer;
import org.springframework.web.socket.config.annotation.WebSocketHandlerRegistry;

import top.caldevio.daemon.ssh.websocket.SSHWebSocketHandler;

/**
 * WebSocket配置
 */
@Configuration
@EnableWebSocket
public class WebSocketConfig implements WebSocketConfigurer {

    @Resource
    private SSHWebSocketHandler sshWebSocketHandler;

    @Override
    public void registerWebSocketHandlers(WebSocketHandlerRegistry registry) {
        // The "*" origin pattern accepts handshakes whatever Origin header the client sends.
        registry.addHandler(sshWebSocketHandler, "/ssh")
                .setAllowedOriginPatterns("*");
    }
}
