/*
 * Stand-in, filled by a later step.
 */

package portalstandin;

public class Deploy {

	public static void deploy() {
	}

}
