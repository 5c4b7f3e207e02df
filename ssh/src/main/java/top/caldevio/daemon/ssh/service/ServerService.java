/*
 * Saves, lists, fetches and deletes server connection records through the MyBatis-Plus mapper,
 * stamping a create or update time on save and clearing passwords in the full listing.
 */
package top.caldevio.daemon.ssh.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import jakarta.annotation.Resource;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Service;

import top.caldevio.daemon.ssh.entity.ServerConfig;
import top.caldevio.daemon.ssh.mapper.ServerMapper;

/**
 * 服务器配置服务
 */
@Service
public class ServerService {

    @Resource
    private ServerMapper serverMapper;

    public Long saveServer(ServerConfig server) {
        // A null id marks a new record and gets only createTime; an existing one gets only
        // updateTime. The returned id is whatever insert leaves on the entity.
        if (server.getId() == null) {
            server.setCreateTime(LocalDateTime.now());
            serverMapper.insert(server);
        } else {
            server.setUpdateTime(LocalDateTime.now());
            serverMapper.updateById(server);
        }
        return server.getId();
    }

    public List<ServerConfig> getAllServers() {
        List<ServerConfig> servers = serverMapper.selectList(new LambdaQueryWrapper<ServerConfig>()
                .orderByDesc(ServerConfig::getCreateTime));
        // 不返回密码
        servers.forEach(server -> server.setPassword(null));
        return servers;
    }

    /**
     * Unlike getAllServers, this keeps the password; it yields null when no row matches.
     */
    public ServerConfig getServerById(Long id) {
        return serverMapper.selectById(id);
    }

    public void deleteServer(Long id) {
        serverMapper.deleteById(id);
    }
}
