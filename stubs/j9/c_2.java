// Stand-in for the Firebase encoders library (outside library): FieldDescriptor, a field name with its properties.
package j9;

import java.util.Map;

public final class c_2 {
    public final String a;
    public final Map<Class<?>, Object> b;

    public c_2(String name, Map<Class<?>, Object> properties, Object unused) {
        this.a = name;
        this.b = properties;
    }
}
