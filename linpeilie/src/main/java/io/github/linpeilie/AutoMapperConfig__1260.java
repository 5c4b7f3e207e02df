/*
 * Shared MapStruct settings inherited by any mapper that names this config; the interface has no
 * members.
 */
package io.github.linpeilie;

import org.mapstruct.Builder;
import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

/**
 * Unmapped target properties are ignored, and builders are disabled, so targets are not created
 * through builders.
 */
@MapperConfig(
    componentModel = "spring-lazy",
    uses = ConverterMapperAdapter__1260.class,
    unmappedTargetPolicy = ReportingPolicy.IGNORE,
    builder = @Builder(
        disableBuilder = true,
        buildMethod = "build"
    )
)
public interface AutoMapperConfig__1260 {

}
