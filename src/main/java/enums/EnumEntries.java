package enums;

import java.util.List;

/**
 * A list of constants of enum type E. It declares no members beyond those of List and KMappedMarker.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
