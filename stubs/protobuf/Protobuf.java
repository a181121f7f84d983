// Stand-in for the Firebase protobuf encoder (outside library): the @Protobuf field annotation.
package protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    /**
     * The library's annotation also has intEncoding; this one has only tag.
     */
    int tag();
}
