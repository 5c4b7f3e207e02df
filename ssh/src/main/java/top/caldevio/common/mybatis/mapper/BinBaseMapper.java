package top.caldevio.common.mybatis.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 基础Mapper
 */
public interface BinBaseMapper<T> extends BaseMapper<T> {
}
