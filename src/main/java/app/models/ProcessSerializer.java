package app.models;

import com.jalleRia.common.data.enums.ProcessType;
import com.jalleRia.common.data.enums.ProcessorType;
import com.jalleRia.common.data.enums.Status;

import java.util.ArrayList;

import xh.i1_2;
import xh.t1_2;

/**
 * Element indices 0–6 here must stay aligned with the descriptor order, the child serializer array
 * and the seen bits checked in Process.
 */
public final class ProcessSerializer implements xh.g0_2 {
    public static final ProcessSerializer INSTANCE = new ProcessSerializer();

    public static final i1_2 descriptor;

    public ProcessSerializer() {
    }

    static {
        // The 7 must equal the number of elements registered below.
        i1_2 processDescriptor = new i1_2("com.jalleRia.common.data.models.Process", INSTANCE, 7);
        // The flag marks an element as optional. Only errorMessage is optional, which matches the
        // required mask 63 in Process.
        processDescriptor.k("processInfo", false);
        processDescriptor.k("status", false);
        processDescriptor.k("processorType", false);
        processDescriptor.k("processType", false);
        processDescriptor.k("processlist", false);
        processDescriptor.k("processIndex", false);
        processDescriptor.k("errorMessage", true);
        descriptor = processDescriptor;
    }

    @Override
    public final uh.b_2[] c() {
        uh.b_2[] childSerializers = Process.$childSerializers;
        // Entries follow element order. processlist uses this same serializer for its items, so
        // the structure nests Process inside Process.
        return new uh.b_2[]{yg.b_2.f0(ProcessInfoSerializer.INSTANCE), yg.b_2.f0(childSerializers[1]), yg.b_2.f0(childSerializers[2]), yg.b_2.f0(childSerializers[3]), yg.b_2.f0(new xh.d_2(INSTANCE, 0)), xh.n0_2.a, yg.b_2.f0(t1_2.a)};
    }

    @Override
    public final Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 descriptor2 = descriptor;
        wh.a_2 beginStructure = decoder.f(descriptor2);
        uh.b_2[] childSerializers = Process.$childSerializers;
        beginStructure.q();
        ProcessInfo processInfo = null;
        Status status = null;
        ProcessorType processorType = null;
        ProcessType processType = null;
        ArrayList processlist = null;
        String errorMessage = null;
        int seen = 0;
        // Starts at 0, but a missing processIndex still fails in Process because bit 32 stays
        // unset.
        int processIndex = 0;
        boolean reading = true;
        while (reading) {
            int elementIndex = beginStructure.J(descriptor2);
            switch (elementIndex) {
                // -1 means there are no more elements to read.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    processInfo = (ProcessInfo) beginStructure.E(descriptor2, 0, ProcessInfoSerializer.INSTANCE, processInfo);
                    seen |= 1;
                    continue;
                case 1:
                    status = (Status) beginStructure.E(descriptor2, 1, childSerializers[1], status);
                    seen |= 2;
                    continue;
                case 2:
                    processorType = (ProcessorType) beginStructure.E(descriptor2, 2, childSerializers[2], processorType);
                    seen |= 4;
                    continue;
                case 3:
                    processType = (ProcessType) beginStructure.E(descriptor2, 3, childSerializers[3], processType);
                    seen |= 8;
                    continue;
                case 4:
                    // Each list item is decoded recursively with this serializer. Nesting depth is
                    // limited only by the input.
                    processlist = (ArrayList) beginStructure.E(descriptor2, 4, new xh.d_2(INSTANCE, 0), processlist);
                    seen |= 16;
                    continue;
                case 5:
                    processIndex = beginStructure.u(descriptor2, 5);
                    seen |= 32;
                    continue;
                case 6:
                    errorMessage = (String) beginStructure.E(descriptor2, 6, t1_2.a, errorMessage);
                    seen |= 64;
                    continue;
                default:
                    // Any index outside 0–6 is rejected.
                    throw new uh.k_2(elementIndex);
            }
        }
        beginStructure.m(descriptor2);
        return new Process(seen, processInfo, status, processorType, processType, processlist, processIndex, errorMessage);
    }

    @Override
    public final void b(wh.d_2 encoder, Object value) {
        Process process = (Process) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(process, "value");
        i1_2 descriptor2 = descriptor;
        wh.b_2 beginStructure = encoder.f(descriptor2);
        beginStructure.N(descriptor2, 0, ProcessInfoSerializer.INSTANCE, process.processInfo);
        uh.b_2[] childSerializers = Process.$childSerializers;
        beginStructure.N(descriptor2, 1, childSerializers[1], process.status);
        beginStructure.N(descriptor2, 2, childSerializers[2], process.processorType);
        beginStructure.N(descriptor2, 3, childSerializers[3], process.processType);
        beginStructure.N(descriptor2, 4, new xh.d_2(INSTANCE, 0), process.processlist);
        // Argument order here differs from N: index, then value, then descriptor.
        beginStructure.I(5, process.processIndex, descriptor2);
        // errorMessage is only written when defaults are encoded or it differs from its default ""
        if (beginStructure.p(descriptor2) || !ng.n_2.l(process.errorMessage, "")) {
            beginStructure.N(descriptor2, 6, t1_2.a, process.errorMessage);
        }
        beginStructure.m(descriptor2);
    }

    @Override
    public final vh.g_2 e() {
        return descriptor;
    }

    @Override
    public final void d() {
    }
}
