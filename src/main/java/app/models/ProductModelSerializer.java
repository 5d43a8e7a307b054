package app.models;

import java.util.List;

import xh.i1_2;
import xh.t1_2;

/**
 * Element index, decoding bit and encoding order all follow the order of the k calls below.
 */
public final class ProductModelSerializer implements xh.g0_2 {
    public static final ProductModelSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        ProductModelSerializer productModelSerializer = new ProductModelSerializer();
        INSTANCE = productModelSerializer;
        // The 7 equals the number of names added below. Index i in the switch sets bit 1 << i; for
        // example "discount_percentage" is index 4 and bit 16.
        i1_2 serialDesc = new i1_2("com.jalleRia.common.data.models.ProductModel", productModelSerializer, 7);
        serialDesc.k("id", true);
        serialDesc.k("apple_product_id", true);
        serialDesc.k("android_product_id", true);
        // This is the only element added with false. It is also the one b writes without a
        // condition and the one whose bit (8) ProductModel's decoding constructor requires.
        serialDesc.k("name", false);
        serialDesc.k("discount_percentage", true);
        serialDesc.k("minute", true);
        serialDesc.k("features", true);
        descriptor = serialDesc;
    }

    @Override
    public Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 serialDesc = descriptor;
        wh.a_2 beginStructure = decoder.f(serialDesc);
        uh.b_2[] childSerializers = ProductModel.childSerializers;
        beginStructure.q();
        Long id = null;
        String appleProductIdentifier = null;
        String androidProductIdentifier = null;
        String title = null;
        Integer discountPercentage = null;
        Double minutes = null;
        List features = null;
        boolean reading = true;
        // Each bit records that the element with that index was present.
        int seenFields = 0;
        while (reading) {
            // Indices are handled in whatever order they arrive, and a repeated index leaves its
            // bit set. -1 ends the loop.
            int decodeElementIndex = beginStructure.J(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (Long) beginStructure.E(serialDesc, 0, xh.t0_2.a, id);
                    seenFields |= 1;
                    break;
                case 1:
                    appleProductIdentifier = (String) beginStructure.E(serialDesc, 1, t1_2.a, appleProductIdentifier);
                    seenFields |= 2;
                    break;
                case 2:
                    androidProductIdentifier = (String) beginStructure.E(serialDesc, 2, t1_2.a, androidProductIdentifier);
                    seenFields |= 4;
                    break;
                case 3:
                    title = (String) beginStructure.E(serialDesc, 3, t1_2.a, title);
                    seenFields |= 8;
                    break;
                case 4:
                    discountPercentage = (Integer) beginStructure.E(serialDesc, 4, xh.n0_2.a, discountPercentage);
                    seenFields |= 16;
                    break;
                case 5:
                    minutes = (Double) beginStructure.E(serialDesc, 5, xh.x_2.a, minutes);
                    seenFields |= 32;
                    break;
                case 6:
                    features = (List) beginStructure.E(serialDesc, 6, childSerializers[6], features);
                    seenFields |= 64;
                    break;
                // Any index outside 0..6 aborts decoding with uh.k_2.
                default:
                    throw new uh.k_2(decodeElementIndex);
            }
        }
        beginStructure.m(serialDesc);
        // Absent elements arrive as null with their bit clear. The constructor then enforces bit
        // 8.
        return new ProductModel(seenFields, id, appleProductIdentifier, androidProductIdentifier, title, discountPercentage, minutes, features);
    }

    @Override
    public void b(wh.d_2 encoder, Object value) {
        ProductModel productModel = (ProductModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(productModel, "value");
        i1_2 serialDesc = descriptor;
        wh.b_2 beginStructure = encoder.f(serialDesc);
        ProductModelCompanion productModelCompanion = ProductModel.Companion;
        // An optional element is left out when null, unless p(serialDesc) returns true. Title
        // (index 3) is always written, even when null.
        if (beginStructure.p(serialDesc) || productModel.id != null) {
            beginStructure.N(serialDesc, 0, xh.t0_2.a, productModel.id);
        }
        if (beginStructure.p(serialDesc) || productModel.appleProductIdentifier != null) {
            beginStructure.N(serialDesc, 1, t1_2.a, productModel.appleProductIdentifier);
        }
        if (beginStructure.p(serialDesc) || productModel.androidProductIdentifier != null) {
            beginStructure.N(serialDesc, 2, t1_2.a, productModel.androidProductIdentifier);
        }
        beginStructure.N(serialDesc, 3, t1_2.a, productModel.title);
        if (beginStructure.p(serialDesc) || productModel.discountPercentage != null) {
            beginStructure.N(serialDesc, 4, xh.n0_2.a, productModel.discountPercentage);
        }
        if (beginStructure.p(serialDesc) || productModel.minutes != null) {
            beginStructure.N(serialDesc, 5, xh.x_2.a, productModel.minutes);
        }
        if (beginStructure.p(serialDesc) || productModel.features != null) {
            beginStructure.N(serialDesc, 6, ProductModel.childSerializers[6], productModel.features);
        }
        beginStructure.m(serialDesc);
    }

    @Override
    public uh.b_2[] c() {
        uh.b_2[] childSerializers = ProductModel.childSerializers;
        uh.b_2 nullable = yg.b_2.f0(xh.t0_2.a);
        t1_2 stringSerializer = t1_2.a;
        // Order must match element indices 0 to 6. Slot 6 reuses childSerializers[6] so that a, b
        // and this array agree on the features element.
        return new uh.b_2[]{nullable, yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer), yg.b_2.f0(stringSerializer), yg.b_2.f0(xh.n0_2.a), yg.b_2.f0(xh.x_2.a), yg.b_2.f0(childSerializers[6])};
    }

    @Override
    public void d() {
    }

    @Override
    public vh.g_2 e() {
        return descriptor;
    }
}
