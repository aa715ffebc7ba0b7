/*
 * Stand-in, filled by a later step.
 */

package portalstandin;

public class SiteServices {

	public static void install(Site site) {
	}

}
