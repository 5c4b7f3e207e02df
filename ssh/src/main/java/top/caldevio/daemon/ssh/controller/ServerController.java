/*
 * Exposes stored server configurations over REST under /server. POST saves one and returns its id,
 * GET lists all of them, and DELETE removes one by the id in the path. Each endpoint passes its
 * input straight to the injected service and returns that service's result unchanged, so rules
 * such as create-versus-update are decided by the service.
 */
package top.caldevio.daemon.ssh.controller;

import jakarta.annotation.Resource;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import top.caldevio.daemon.ssh.entity.ServerConfig;
import top.caldevio.daemon.ssh.service.ServerService;

/**
 * 服务器配置接口
 */
@RestController
@RequestMapping("/server")
public class ServerController {

    @Resource
    private ServerService serverService;

    /**
     * Per the tests, a body without an id creates a row and returns the new id, while a body with
     * an id updates that row and returns the same id.
     */
    @PostMapping
    public Long saveServer(@RequestBody ServerConfig server) {
        return serverService.saveServer(server);
    }

    @GetMapping
    public List<ServerConfig> getAllServers() {
        return serverService.getAllServers();
    }

    @DeleteMapping("/{id}")
    public void deleteServer(@PathVariable Long id) {
        serverService.deleteServer(id);
    }
}
