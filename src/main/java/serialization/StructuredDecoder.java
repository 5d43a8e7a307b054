/*
 * Contract for reading a structure element by element. Each typed method takes a descriptor and an
 * element index and returns that element as a primitive, a string or a deserialized object. The
 * serializable methods also take a prior value. beginStructure returns a ValueDecoder for one
 * element, while ValueDecoder.beginStructure returns this type, so the two nest.
 */
package serialization;

import descriptors.Descriptor;

import modules.SerializerModule;

import serialinternal.ElementDescriptor;
import serialinternal.StructureDescriptor;

import serializers.Deserializer;
import serializers.Serializer;

public interface StructuredDecoder {
    ValueDecoder beginStructure(ElementDescriptor descriptor, int index);

    boolean decodeBooleanElement(ElementDescriptor descriptor, int index);

    byte decodeByteElement(ElementDescriptor descriptor, int index);

    char decodeCharElement(ElementDescriptor descriptor, int index);

    double decodeDoubleElement(ElementDescriptor descriptor, int index);

    int decodeElementIndex(Descriptor descriptor);

    float decodeFloatElement(ElementDescriptor descriptor, int index);

    int decodeIntElement(Descriptor descriptor, int index);

    long decodeLongElement(Descriptor descriptor, int index);

    Object decodeNullableSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object value);

    Object decodeSerializableElement(StructureDescriptor descriptor, int index, Serializer serializer, Object value);

    short decodeShortElement(ElementDescriptor descriptor, int index);

    String decodeStringElement(Descriptor descriptor, int index);

    void endStructure(Descriptor descriptor);

    SerializerModule getSerializersModule();

    void reset();
}
