/*
 * Runtime-visible annotation for types and fields that names a class through value and carries a
 * nullSafe flag defaulting to true.
 */
package FensaRia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @AdapterClass annotation for describing adapter.
 *
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterClass {

    public Class<?> value();

    public boolean nullSafe() default true;
}
