/*
 * Reports the current loader target; getCurrentTarget returns the fixed string "fabric".
 */
package architectury_inject_cnpcxaeroaddon_common_7ce68ab4bafb4671b00061f5a92b2640_616381a33a550137904d469b97e953ee1ac2d0a5ebea9dc78ee380784bef6f70cnpcxaeroaddoncommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget(  ) {
      return "fabric";
    }
}
