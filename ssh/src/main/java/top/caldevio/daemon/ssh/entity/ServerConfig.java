/*
 * Holds one SSH target's host, port and login, plus creation and update times; the id is assigned
 * by database auto-increment on insert.
 */
package top.caldevio.daemon.ssh.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 服务器配置
 */
@Data
public class ServerConfig {

    @TableId(type = IdType.AUTO)
    private Long id;

    private String host;

    private Integer port;

    private String username;

    private String password;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
