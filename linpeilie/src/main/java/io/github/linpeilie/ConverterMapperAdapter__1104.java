/*
 * Spring bean listed in the MapStruct config's uses, holding an autowired Converter.
 */
package io.github.linpeilie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterMapperAdapter__1104 {

    @Autowired
    private Converter converter;

}
