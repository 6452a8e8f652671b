/*
 * Runs one round-trip check against a MetadataManagement servant exposed in two ways, through a
 * POA tie and through an old-style tie connected to the ORB, each over a Loopback pair so that the
 * call is marshalled. The Delegate's output depends on every argument, so a wrong argument order
 * in the stub changes the result.
 */
package com.ralnoro.meta.SASOMI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

class MetadataManagementTest {
    /** Analyze answers the reversed input and its length; Repair fails with the input as message. */
    static class Delegate implements IMetadataManagementOperations {
        public int AnalyzeMetadata(String inMetadata, String reposid, StringHolder outMetadata,
                String ns, int flags, String options) {
            // For ("abc", "R1", out, "N", 7, "o") this gives "cba@R1N7o" and returns 3, exactly
            // the values that check asserts.
            outMetadata.value = new StringBuilder(inMetadata).reverse() + "@" + reposid + ns + flags + options;
            return inMetadata.length();
        }

        public int RepairMetadata(String inMetadata, String reposid, StringHolder outMetadata,
                String ns, int flags, String options) throws GenericError {
            throw new GenericError("cannot repair " + inMetadata);
        }
    }

    private static void check(org.omg.CORBA.Object ref) throws GenericError {
        IMetadataManagement management = IMetadataManagementHelper.narrow(ref);
        // Narrowing a remote reference yields the portable stub, not the reference object itself.
        assertEquals(_portable_stub_IMetadataManagement.class, management.getClass());
        StringHolder out = new StringHolder();
        assertEquals(3, management.AnalyzeMetadata("abc", "R1", out, "N", 7, "o"));
        assertEquals("cba@R1N7o", out.value);
        // The servant's GenericError must cross the wire and come back with its message intact.
        GenericError error = assertThrows(GenericError.class,
            () -> management.RepairMetadata("xyz", "R1", out, "N", 0, ""));
        assertEquals("cannot repair xyz", error.getMessage());
    }

    @Test
    void poaTieServesTheStub() throws Exception {
        try (Loopback orbs = new Loopback()) {
            check(orbs.serve(new IMetadataManagementPOATie(new Delegate())));
        }
    }

    @Test
    void oldStyleTieServesTheStub() throws Exception {
        // The old-style tie is registered with ORB.connect instead of a POA, yet the client still
        // receives the same stub type.
        try (Loopback orbs = new Loopback()) {
            check(orbs.connect(new _tie_IMetadataManagement(new Delegate())));
        }
    }
}
