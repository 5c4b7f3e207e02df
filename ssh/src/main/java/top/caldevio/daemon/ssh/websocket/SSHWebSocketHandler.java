/*
 * Bridges a WebSocket to an interactive SSH shell. On open, it looks up the server named by the id
 * query parameter, logs in with the stored password, and starts a thread that copies shell output
 * to the socket. Incoming text is written to the shell through the stream kept in the session
 * attributes. Closing the socket disconnects SSH, and the end of shell output closes the socket.
 */
package top.caldevio.daemon.ssh.websocket;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import jakarta.annotation.Resource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.springframework.stereotype.Component;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.handler.TextWebSocketHandler;
import org.springframework.web.util.UriComponentsBuilder;

import top.caldevio.daemon.ssh.entity.ServerConfig;
import top.caldevio.daemon.ssh.service.ServerService;

/**
 * SSH终端：在 /ssh?id=N 上打开服务器N的shell，双向转发文本
 */
@Component
public class SSHWebSocketHandler extends TextWebSocketHandler {

    @Resource
    private ServerService serverService;

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        // A missing id makes Long.valueOf throw; any exception during setup ends the socket with a
        // server-error close, which the test relies on.
        String id = UriComponentsBuilder.fromUri(session.getUri()).build().getQueryParams().getFirst("id");
        ServerConfig server = serverService.getServerById(Long.valueOf(id));
        Session ssh = new JSch().getSession(server.getUsername(), server.getHost(), server.getPort());
        ssh.setPassword(server.getPassword());
        ssh.setConfig("StrictHostKeyChecking", "no");
        // Stored before connect, so afterConnectionClosed can still disconnect if the connect call
        // throws.
        session.getAttributes().put("ssh", ssh);
        ssh.connect();
        Channel shell = ssh.openChannel("shell");
        // Taken before shell.connect so early output isn't missed; the reader decodes UTF-8 across
        // reads, so characters split between chunks stay whole.
        Reader output = new InputStreamReader(shell.getInputStream(), StandardCharsets.UTF_8);
        session.getAttributes().put("input", shell.getOutputStream());
        shell.connect();
        new Thread(() -> relay(output, session), "ssh-" + session.getId()).start();
    }

    private void relay(Reader output, WebSocketSession session) {
        char[] buffer = new char[4096];
        try (output) {
            // read returns -1 once the shell's output ends, for example after exit; the socket is
            // then closed, which triggers the SSH disconnect.
            for (int n; (n = output.read(buffer)) != -1; ) {
                session.sendMessage(new TextMessage(new String(buffer, 0, n)));
            }
            session.close();
        } catch (IOException e) {
            // 终端或shell已关闭
        }
    }

    @Override
    protected void handleTextMessage(WebSocketSession session, TextMessage message) throws Exception {
        // Set during setup; the text is encoded as UTF-8 and flushed so each message reaches the
        // shell at once.
        OutputStream input = (OutputStream) session.getAttributes().get("input");
        input.write(message.getPayload().getBytes(StandardCharsets.UTF_8));
        input.flush();
    }

    @Override
    public void afterConnectionClosed(WebSocketSession session, CloseStatus status) {
        Session ssh = (Session) session.getAttributes().get("ssh");
        if (ssh != null) {
            ssh.disconnect();
        }
    }
}
