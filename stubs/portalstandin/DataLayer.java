/*
 * Stand-in, filled by a later step.
 */

package portalstandin;

public class DataLayer {

	public static void install() {
	}

}
