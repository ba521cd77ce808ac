/*
 * Checks that SFClient turns an SF error code in a demand's answer into a LoopOnExException whose
 * message is "SF error code : " plus the code.
 */
package biz.tortavan.looponex.user.api.impl.sf.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import biz.tortavan.looponex.LoopOnExException;

import java.util.Arrays;

import org.junit.Test;

public class SFClientTest {

    private static void assertSFError(String code, String demandName, String... sfParams) throws Exception {
        try {
            new SFClient().requestForCoreSFDemand(demandName, Arrays.asList(sfParams), true);
            // fail throws AssertionError, which the catch below doesn't take, so a missing error
            // still fails the test.
            fail("SF error " + code + " expected");
        } catch (LoopOnExException e) {
            assertEquals("SF error code : " + code, e.getMessage());
        }
    }

    @Test
    public void sfErrorCodesBecomeExceptions() throws Exception {
        // Each line changes one part of the demand: the manager name, the process name, the
        // subsystem id, then unit and slot.
        assertSFError("-1001", "NoSuchManager", "ReadCoreTagNames");
        assertSFError("-1002", "CoreTagMasterManager", "ReadNothing");
        assertSFError("-1003", "CardApiManager", "F-5000", "Ha12GetHa12Card", "1", "2");
        assertSFError("-1004", "CardApiManager", "MT-3000", "Ha12GetHa12Card", "9", "9");
    }
}
