// Stand-in backend: the game level, book tip and order calls (stubs/, see README).
package standin;

/** Seed sections "game" and "book". */
class GameBookCalls {

	static void register(StandInServer s) {
	}
}
