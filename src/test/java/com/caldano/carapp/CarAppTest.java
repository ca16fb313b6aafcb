/*
 * Robolectric tests with a shadowed Bluetooth adapter: one pairs a fake car, follows MainScreen
 * into programmaB, checks its toasts, scans a code and reads the bytes written to the car's
 * socket; the other checks that having no paired device only shows a toast.
 */
package com.caldano.carapp;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.*;
import com.google.zxing.Result;
import java.io.InputStream;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CarAppTest {

    @Test
    public void scanInviaEsciReachTheCar() throws Exception {
        BluetoothDevice car = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(car).setName("Auto");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(car));
        // setupActivity runs MainScreen.onCreate, which connects to the shadow device; the Intent
        // it starts is then used to build programmaB.
        programmaB b = buildActivity(programmaB.class, shadowOf(setupActivity(MainScreen.class)).getNextStartedActivity()).setup().get();
        assertEquals("Auto", programmaB.textView.getText());
        b.findViewById(R.id.send).performClick();
        assertEquals("Scanarizzare il codice QR", ShadowToast.getTextOfLatestToast());
        b.onBackPressed();
        assertEquals("Premere ESCI", ShadowToast.getTextOfLatestToast());
        b.findViewById(R.id.button).performClick();
        ScanCode scan = buildActivity(ScanCode.class, shadowOf(b).getNextStartedActivity()).setup().get();
        // handleResult reads only the text, so the raw bytes, points and format can be null.
        scan.handleResult(new Result("ciao", null, null, null));
        assertTrue(scan.isFinishing());
        b.findViewById(R.id.send).performClick();
        b.findViewById(R.id.esci1).performClick();
        assertTrue(b.isFinishing());
        // Writes made through MainScreen.outputStream land in this sink; "ciaoR" is the scanned
        // text followed by "R".
        InputStream sink = shadowOf(car.createRfcommSocketToServiceRecord(null)).getOutputStreamSink();
        byte[] sent = new byte[sink.available()];
        sink.read(sent);
        assertEquals("ciaoR", new String(sent));
        sink.close();
        // After the sink is closed, send is expected to report failure.
        b.findViewById(R.id.send).performClick();
        assertEquals("Invio fallito", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPairedCarOpensNothing() {
        // With no bonded devices the loop body never runs, so nothing is started.
        assertNull(shadowOf(setupActivity(MainScreen.class)).getNextStartedActivity());
        assertEquals("Nessun dispositivo associato", ShadowToast.getTextOfLatestToast());
    }
}
