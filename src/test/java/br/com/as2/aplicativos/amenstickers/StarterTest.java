/*
 * Checks that creating the starter service loads the 17 pack names in order and opens the
 * persistent store. A key is written through the starter's store and read back through a second
 * store opened on the same file.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	@Test
	public void starterLoadsPackNamesAndOpensThePersistentStore() throws Exception {
		TestApp.startStarter();
		assertEquals(17, starter._packagenames.getSize());
		assertEquals("Amém", starter._packagenames.Get(0));
		assertEquals("Deus É Fiel", starter._packagenames.Get(16));
		starter._keyvaluestore._put("avisorank", 1);
		keyvaluestore other = new keyvaluestore();
		other._initialize(starter.processBA, starter._xui.getDefaultFolder(), "amenstickers.dat");
		assertEquals(1, other._get("avisorank"));
	}
}
