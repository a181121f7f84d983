// Stand-in for the Firebase protobuf encoder (outside library): an enum that carries its own wire number.
package protobuf;

public interface ProtoEnum {
    int getNumber();
}
