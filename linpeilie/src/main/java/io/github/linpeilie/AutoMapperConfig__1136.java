package io.github.linpeilie;

/**
 * 指定 Converter 的适配器，可以支持注入工作
 *
 */
@org.mapstruct.MapperConfig(
        componentModel = "spring-lazy",
        uses = {ConverterMapperAdapter__1136.class},
        unmappedTargetPolicy =  org.mapstruct.ReportingPolicy.IGNORE,
        builder = @org.mapstruct.Builder(buildMethod = "build", disableBuilder = true)
)
public interface AutoMapperConfig__1136 {
}
