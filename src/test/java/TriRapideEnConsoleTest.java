/*
 * Tests TriRapideEnConsole's sort, array generators, display and main by capturing standard
 * output. The sortie helper swaps System.out for an in-memory stream, runs the action, restores
 * the previous stream and returns the text printed.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class TriRapideEnConsoleTest {

	static String sortie(Runnable action) {
		PrintStream avant = System.out;
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		System.setOut(new PrintStream(tampon, true));
		try {
			action.run();
		} finally {
			// Restoring in finally keeps a failing action from leaving later tests printing into
			// this buffer.
			System.setOut(avant);
		}
		return tampon.toString();
	}

	@Test
	public void mainAfficheEstTrieEtSommeAvantEtApres() {
		long somme = TriRapideEnConsole.somme(TriRapideEnConsole.initRand(111, 20000, 100000000));
		String n = System.lineSeparator();
		// Expects the title sequence, then the unchanged sum after false before sorting and after
		// true once sorted.
		assertEquals("\033]0;TriRapide\007false " + somme + n + "true " + somme + n,
				sortie(() -> TriRapideEnConsole.main(new String[0])));
	}

	@Test
	public void triRapideCommeArraysSort() {
		int[][] cas = { { 5, 3, 5, 1, 3, 5, 0, 1 }, { 9, 8, 7, 6, 5, 4, 3, 2, 1 }, { 2, 1 }, { 4 } };
		for (int[] tableau : cas) {
			int[] attendu = tableau.clone();
			Arrays.sort(attendu);
			TriRapideEnConsole.triRapide(tableau);
			assertArrayEquals(attendu, tableau);
		}
		int[] zone = { 9, 3, 2, 1, 0 };
		// Only indices 1 to 3 inclusive are sorted: 3, 2, 1 become 1, 2, 3 while 9 and 0 stay.
		TriRapideEnConsole.triRapide(zone, 1, 3);
		assertArrayEquals(new int[] { 9, 1, 2, 3, 0 }, zone);
	}

	@Test
	public void generateursDeTableaux() {
		int[] hasard = TriRapideEnConsole.initRand(7, 1000, 5);
		assertEquals(1000, hasard.length);
		for (int valeur : hasard) assertTrue(valeur >= 0 && valeur <= 5);

		int[] croissant = TriRapideEnConsole.initRandCroissant(1000, 7);
		assertTrue(TriRapideEnConsole.estTrie(croissant));

		int[] tab = new int[10];
		Arrays.fill(tab, -1);
		// The checks expect positions 2 to 7 filled in order, with neighbours 1 and 8 left at -1.
		TriRapideEnConsole.initRandCroissant(tab, 2, 6, 7, 100);
		assertEquals(-1, tab[1]);
		assertEquals(-1, tab[8]);
		assertTrue(TriRapideEnConsole.estTrie(Arrays.copyOfRange(tab, 2, 8)));
		assertTrue(tab[2] >= 0);

		int[] quasi = TriRapideEnConsole.initRandQuasiCroissant(1000, 7);
		// With the same seed, the values must match croissant, but in a different order.
		assertFalse(TriRapideEnConsole.estTrie(quasi));
		Arrays.sort(quasi);
		assertArrayEquals(croissant, quasi);
	}

	@Test
	public void affichageTableauValeursSepareesParUnEspace() {
		// Each value is followed by a space, including the last, then a line break.
		assertEquals("3 1 2 " + System.lineSeparator(),
				sortie(() -> TriRapideEnConsole.affichageTableau(new int[] { 3, 1, 2 })));
	}
}
