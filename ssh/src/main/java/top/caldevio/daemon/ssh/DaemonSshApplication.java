/*
 * Starts the SSH module as a Spring Boot application, so auto-configuration and component scanning
 * wire its beans.
 */
package top.caldevio.daemon.ssh;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * SSH 模块启动类
 */
@SpringBootApplication
public class DaemonSshApplication {

    public static void main(String[] args) {
        SpringApplication.run(DaemonSshApplication.class, args);
    }
}
