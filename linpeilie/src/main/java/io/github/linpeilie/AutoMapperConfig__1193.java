/*
 * Shared MapStruct settings that mappers referencing this config inherit, including the adapter
 * bean they may call.
 */
package io.github.linpeilie;

import org.mapstruct.Builder;
import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

/**
 * Builders are disabled, so targets are built through constructors and setters; unmapped target
 * properties raise no warning.
 */
@MapperConfig(
    componentModel = "spring-lazy",
    uses = {ConverterMapperAdapter__1193.class},
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    builder = @Builder(
        buildMethod = "build",
        disableBuilder = true
    )
)
public interface AutoMapperConfig__1193 {

}
