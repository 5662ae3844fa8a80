package stark.common.basic.bean;

import java.io.Serializable;

/**
 * Stand-in for the app maker's common library, which no registry serves: the base of the app's data
 * beans.
 */
public class BaseBean implements Serializable {
}
