// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.bean;

import java.io.Serializable;

/**
 * The base of the app's data
 * beans.
 */
public class BaseBean implements Serializable {
}
