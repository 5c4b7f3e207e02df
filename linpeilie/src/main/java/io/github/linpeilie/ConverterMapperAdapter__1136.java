/*
 * Spring component that receives a field-injected Converter; the mapper config lists it in uses.
 */
package io.github.linpeilie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConverterMapperAdapter__1136  {

    @Autowired
    private Converter converter;

}
