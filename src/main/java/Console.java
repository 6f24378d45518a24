public class Console {

	static void afficher(Object... valeurs) {
		for (Object valeur : valeurs) System.out.print(valeur);
	}

	static void afficherln(Object... valeurs) {
		afficher(valeurs);
		sautDeLigne();
	}

	static void sautDeLigne() {
		System.out.println();
	}

	// Titre de la fenetre du terminal : sequence ESC ] 0 ; titre BEL
	static void setTitle(String titre) {
		System.out.print("\033]0;" + titre + "\007");
	}

}
