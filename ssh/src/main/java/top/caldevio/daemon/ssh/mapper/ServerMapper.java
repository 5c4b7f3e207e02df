package top.caldevio.daemon.ssh.mapper;

import org.apache.ibatis.annotations.Mapper;

import top.caldevio.common.mybatis.mapper.BinBaseMapper;
import top.caldevio.daemon.ssh.entity.ServerConfig;

/**
 * 服务器Mapper
 */
@Mapper
public interface ServerMapper extends BinBaseMapper<ServerConfig> {
}
