CREATE TABLE IF NOT EXISTS server_config (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    host        VARCHAR(255),
    port        INT          DEFAULT 22,
    username    VARCHAR(255),
    password    VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME
);
