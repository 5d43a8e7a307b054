/*
 * Reads single values: primitives, strings, enums by descriptor, null marks and whole objects
 * through a deserializer. beginStructure returns a StructuredDecoder for composite values, and
 * decodeInline returns another ValueDecoder.
 */
package serialization;

import descriptors.Descriptor;

import serializers.Deserializer;

public interface ValueDecoder {
    StructuredDecoder beginStructure(Descriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(Descriptor descriptor);

    float decodeFloat();

    ValueDecoder decodeInline(Descriptor descriptor);

    int decodeInt();

    long decodeLong();

    void decodeNull();

    boolean decodeNotNullMark();

    short decodeShort();

    Object decodeSerializableValue(Deserializer deserializer);

    String decodeString();
}
