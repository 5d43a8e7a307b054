/*
 * Writes single values: primitives, strings, enums by descriptor and index, null and not-null
 * marks, and whole objects through a serializer. beginStructure and beginCollection both return a
 * StructuredEncoder, and encodeInline returns another ValueEncoder.
 */
package serialization;

import descriptors.Descriptor;

import modules.SerializerModule;

import serializers.Serializer;

public interface ValueEncoder {
    StructuredEncoder beginCollection(Descriptor descriptor);

    StructuredEncoder beginStructure(Descriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(Descriptor descriptor, int index);

    void encodeFloat(float value);

    ValueEncoder encodeInline(Descriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNotNullMark();

    void encodeNull();

    void encodeSerializableValue(Serializer serializer, Object value);

    void encodeShort(short value);

    void encodeString(String value);

    SerializerModule getSerializersModule();
}
