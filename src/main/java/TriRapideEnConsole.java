/*
 * Builds integer arrays from seeded Random generators, sorts them in place with a quicksort, and
 * checks the result by sortedness and sum. main fills 20000 values in 0..100000000 from seed 111,
 * then prints sortedness and sum before and after triRapide; an unchanged sum shows that the sort
 * only moved values.
 */
import java.util.Random;

public class TriRapideEnConsole {
	
	
	static long somme(int [] tableau) {
		long somme = 0;
		// The long accumulator matters: 20000 values of up to 1e8 can total 2e12, far beyond int
		// range.
		for (int i = 0; i <tableau.length;i++) somme+=tableau[i];
		return somme;
	}

	static boolean estTrie(int [] tableau) {
		boolean estTrie = true;
		// Stops at the first descending pair; arrays of length 0 or 1 count as sorted.
		for (int i = 0; estTrie && i < tableau.length-1;i++ ) 
			if (tableau[i] > tableau[i+1] ) estTrie = false;
		return estTrie;
	}
	
	static void affichageTableau(int [] tableau) {
		for (int i = 0; i < tableau.length;i++)
			Console.afficher(tableau[i]," ");
		Console.sautDeLigne();
	}

	static int [] initRandCroissant(int longueurTableau, long seed) {
		Random random = new Random(seed);
		int []tableau = new int[longueurTableau];
		// Needs longueurTableau >= 1; each later step adds 0..9, so values never decrease.
		tableau[0]= (int)(random.nextDouble()*10);
		
		
		for(int i=1; i<tableau.length; i++)
			tableau[i]=tableau[i-1]+(int)(random.nextDouble()*10);
		return tableau;
	}
	
	static void initRandCroissant(int[] tab, int offset, int length, long seed, int base) {
		Random random = new Random(seed);
		tab[offset] = (int)( random.nextDouble()*base);
		for(int i=1; i<length; i++) {
			// Writes only tab[offset..offset+length-1], each step adding 0..base-1.
			tab[i+offset] = tab[i+offset-1]+(int)(random.nextDouble()*base);
		}
	}
	
	static int [] initRandQuasiCroissant(int longueurTableau, long seed) {
		Random random = new Random(seed);
		final int nbEchange = 10;
		int [] tableau = initRandCroissant(longueurTableau, seed);
		int tempI;
		for (int i = 0; i < nbEchange; i++) {
			int valI = (int) (random.nextDouble()*longueurTableau);
			int valJ = (int) (random.nextDouble()*longueurTableau);
			tempI = tableau[valI];
			tableau[valI] = tableau[valJ];
			tableau[valJ] = tempI;
		}
		return tableau;
	}
	
	
	static int [] initRand(long seed, int longueur, int borneMax) {
		Random random = new Random(seed);
		int []tableau = new int[longueur];
		for (int i = 0; i < tableau.length;i++) 
			tableau[i] = (int)(random.nextDouble()*(1+borneMax));
		return tableau;
	}
	
	// Place le pivot en fin de zone, range les valeurs <= pivot a gauche, puis renvoie la position finale du pivot
	static int pivotage(int [] tableau, int debut, int fin, int indPivot) {
		int frontiere = debut ; 
		int tempI = tableau[indPivot];
		tableau[indPivot] = tableau[fin];
		tableau[fin] = tempI;
		// Keeps tableau[debut..frontiere-1] <= pivot. Example [3,1,2], pivot index 1: becomes
		// [3,2,1], nothing <= 1, frontiere stays 0, final swap gives [1,2,3] and returns 0.
		for(int i = debut; i < fin; i++) {
			if(tableau[i] <= tableau[fin]) {
				if(i!=frontiere) {
					tempI = tableau[i];
					tableau[i] = tableau[frontiere];
					tableau[frontiere] = tempI;
				}
				frontiere++;
			}
		}
		if(fin != frontiere) {
			tempI = tableau[fin];
			tableau[fin] = tableau[frontiere];
			tableau[frontiere] = tempI;
		}
		return frontiere;
	}

	static void triRapide(int [] tableau, int debut, int fin) { 
		if (fin==debut+1) {
			if (tableau[fin]<tableau[debut]) {
				int tempI = tableau[debut];
				tableau[debut] = tableau[fin];
				tableau[fin] = tempI;
			}
		} else {
			int position = pivotage(tableau, debut, fin, (debut+fin)>>1);
			// Recurses only on sides holding at least two elements, so every call has debut < fin.
			if (position > debut +1) triRapide(tableau,debut,position-1);
			if (position < fin   -1) triRapide(tableau,position+1,fin); 
		}
	}
	
	static void triRapide(int [] tableau) {
		triRapide(tableau,0,tableau.length-1);
	}
	
	public static void main(String[] args) {
		
		Console.setTitle("TriRapide");

		int [] tableau = initRand(111,20000,100000000);

  		Console.afficherln(estTrie(tableau)," ", somme(tableau));
  		triRapide(tableau);
  		Console.afficherln(estTrie(tableau)," ", somme(tableau));	

	}

}
