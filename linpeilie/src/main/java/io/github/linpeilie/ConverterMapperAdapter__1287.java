/*
 * Spring bean listed in the shared mapper config's uses, carrying an injected Converter.
 */
package io.github.linpeilie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterMapperAdapter__1287 {

    @Autowired
    private Converter converter;

}
