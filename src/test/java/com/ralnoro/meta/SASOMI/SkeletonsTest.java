/*
 * Serves one Delegate, which implements both the transport and the movement operations, through
 * each server-side skeleton kind. Each check verifies that the stub returned by the Helper's
 * narrow carries in strings, out holders, int results and GenericError across the wire.
 * Loopback.serve takes the POA ties, and Loopback.connect takes the _tie_ and _ImplBase skeletons.
 * Every expected value in the checks is computed by Delegate from the arguments sent.
 */
package com.ralnoro.meta.SASOMI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

/** Transport and movement service skeletons serve their client stubs over the wire. */
class SkeletonsTest {
    /** Answers computed from the input; an empty input is refused with GenericError. */
    static class Delegate implements IMetadataTransportOperations, IMetadataMovementServiceOperations {
        /**
         * Each operation adds its own offset (1, 2 or 3) to flags, so a call dispatched to the
         * wrong operation shows in the result.
         */
        public int ExportMetadata(String inMetadata, StringHolder outTransportXml, StringHolder outDeployMap,
                String ns, int flags, String options) {
            outTransportXml.value = "<Transport Of=\"" + inMetadata + "\"/>";
            outDeployMap.value = "<Deploy Ns=\"" + ns + "\"/>";
            return flags + 1;
        }

        /**
         * An empty inXML is refused. Otherwise outXML gets the target and the input's length, so
         * importing "<x/>" into "R" gives "R:4".
         */
        public int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns,
                int flags, String options) throws GenericError {
            if (inXML.isEmpty())
                throw new GenericError("nothing to import into " + toReposid);
            outXML.value = toReposid + ":" + inXML.length();
            return flags + 2;
        }

        public int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags, String options) {
            outXML.value = "<Export From=\"" + fromReposid + "\"/>";
            return flags + 3;
        }
    }

    private static void checkTransport(org.omg.CORBA.Object ref) throws GenericError {
        IMetadataTransport transport = IMetadataTransportHelper.narrow(ref);
        // Exact class check: narrow must return the portable stub, not the servant or some other
        // proxy.
        assertEquals(_portable_stub_IMetadataTransport.class, transport.getClass());
        StringHolder xml = new StringHolder(), map = new StringHolder();
        assertEquals(5, transport.ExportMetadata("A1", xml, map, "N", 4, ""));
        assertEquals("<Transport Of=\"A1\"/>", xml.value);
        assertEquals("<Deploy Ns=\"N\"/>", map.value);
        // flags 4 plus 2 gives 6, and xml, reused from the export, is overwritten with "R:4".
        assertEquals(6, transport.ImportMetadata("<x/>", "R", xml, "N", 4, ""));
        assertEquals("R:4", xml.value);
        // The exception's message must survive marshalling to the client.
        assertEquals("nothing to import into R", assertThrows(GenericError.class,
            () -> transport.ImportMetadata("", "R", xml, "N", 0, "")).getMessage());
    }

    private static void checkMovement(org.omg.CORBA.Object ref) throws GenericError {
        IMetadataMovementService movement = IMetadataMovementServiceHelper.narrow(ref);
        assertEquals(_portable_stub_IMetadataMovementService.class, movement.getClass());
        StringHolder xml = new StringHolder();
        assertEquals(3, movement.ExportMetadata("R", xml, "N", 0, ""));
        assertEquals("<Export From=\"R\"/>", xml.value);
        // "<Export From=\"R\"/>" is 18 characters, so importing it into "S" gives "S:18", and
        // flags 1 plus 2 gives 3. xml serves as both input and output: its value is sent before
        // the reply overwrites it.
        assertEquals(3, movement.ImportMetadata(xml.value, "S", xml, "N", 1, ""));
        assertEquals("S:18", xml.value);
        assertEquals("nothing to import into S", assertThrows(GenericError.class,
            () -> movement.ImportMetadata("", "S", xml, "N", 0, "")).getMessage());
    }

    @Test
    void transportTiesServeTheStub() throws Exception {
        try (Loopback orbs = new Loopback()) {
            checkTransport(orbs.serve(new IMetadataTransportPOATie(new Delegate())));
            checkTransport(orbs.connect(new _tie_IMetadataTransport(new Delegate())));
        }
    }

    @Test
    void movementSkeletonsServeTheStub() throws Exception {
        Delegate delegate = new Delegate();
        try (Loopback orbs = new Loopback()) {
            checkMovement(orbs.serve(new IMetadataMovementServicePOATie(delegate)));
            // _IMetadataMovementServiceImplBase is abstract, so an anonymous subclass forwards
            // both operations to the same delegate.
            checkMovement(orbs.connect(new _IMetadataMovementServiceImplBase() {
                public int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns,
                        int flags, String options) throws GenericError {
                    return delegate.ImportMetadata(inXML, toReposid, outXML, ns, flags, options);
                }

                public int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags,
                        String options) {
                    return delegate.ExportMetadata(fromReposid, outXML, ns, flags, options);
                }
            }));
        }
    }
}
