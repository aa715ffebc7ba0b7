/*
 * Stand-in, filled by a later step.
 */

package portalstandin;

public class PageServer {

	public static void start(int port) {
	}

}
