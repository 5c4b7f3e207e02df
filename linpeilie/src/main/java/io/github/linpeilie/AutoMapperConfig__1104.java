/*
 * Shared MapStruct settings that mappers referencing this config inherit, including the adapter
 * bean in uses.
 */
package io.github.linpeilie;

import org.mapstruct.Builder;
import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

/**
 * Unmapped target properties are ignored without warnings, and builder detection is turned off for
 * mapping targets.
 */
@MapperConfig(
        componentModel = "spring-lazy",
        uses = ConverterMapperAdapter__1104.class,
        unmappedTargetPolicy = ReportingPolicy.IGNORE,
        builder = @Builder(disableBuilder = true, buildMethod = "build")
)
public interface AutoMapperConfig__1104 {

}
