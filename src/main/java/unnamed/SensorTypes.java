package unnamed;

import java.util.List;

/**
 * Fixed list of the four SxKind values treated as supported.
 */
public abstract class SensorTypes {
   public static final List supportedTypes = kotlin.collections.CollectionsKt.listOf(new SxKind[]{SxKind.EU, SxKind.HEMATONIX, SxKind.SIBIONICS2, SxKind.GS3});
}
