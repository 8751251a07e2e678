/*
 * Runtime-visible field annotation with two independent boolean flags, serialize and deserialize,
 * and each defaults to true when omitted.
 */
package FensaRia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeControl {
    public boolean serialize() default true;

    public boolean deserialize() default true;
}
