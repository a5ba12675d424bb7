package enums;

import java.util.List;

/**
 * A list of constants of enum type E. It declares no members beyond those of List and ve.a_2.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E>, ve.a_2 {
}
