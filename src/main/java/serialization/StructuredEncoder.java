/*
 * Contract for writing a structure element by element: each typed method takes a descriptor, an
 * element index and the value. The enum and string methods take the index first and the descriptor
 * last. encodeInlineElement returns a ValueEncoder, and ValueEncoder's beginStructure and
 * beginCollection return this type, so the two nest.
 */
package serialization;

import descriptors.Descriptor;

import serialinternal.ElementDescriptor;
import serialinternal.StructureDescriptor;

import serializers.Serializer;

public interface StructuredEncoder {
    void encodeBooleanElement(ElementDescriptor descriptor, int index, boolean value);

    void encodeByteElement(ElementDescriptor descriptor, int index, byte value);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);

    void encodeDoubleElement(ElementDescriptor descriptor, int index, double value);

    void encodeEnumElement(int index, int value, Descriptor descriptor);

    void encodeFloatElement(ElementDescriptor descriptor, int index, float value);

    ValueEncoder encodeInlineElement(ElementDescriptor descriptor, int index);

    void encodeLongElement(Descriptor descriptor, int index, long value);

    void encodeNullableSerializableElement(Descriptor descriptor, int index, Serializer serializer, Object value);

    void encodeSerializableElement(Descriptor descriptor, int index, Serializer serializer, Object value);

    void encodeShortElement(ElementDescriptor descriptor, int index, short value);

    void encodeStringElement(int index, String value, Descriptor descriptor);

    void endStructure(Descriptor descriptor);

    boolean shouldEncodeElementDefault(StructureDescriptor descriptor);
}
