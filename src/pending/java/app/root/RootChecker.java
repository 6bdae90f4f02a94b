/*
 * Checks for signs of root access: a named binary in any directory returned by
 * ActivityHelper.getBinaryPaths, or an installed package from a given list.
 */
package app.root;

import helpers.ActivityHelper;

import android.content.Context;
import android.content.pm.PackageManager;

import common.ModuleFactories;

import java.io.File;
import java.util.ArrayList;

import strings.Strings;

public final class RootChecker {

    public final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    public static boolean hasBinary(String suBinary) {
        boolean suBinaryDetected = false;
        // Scanning continues after a hit, so every matching location is logged; the result is true
        // if at least one location has the file.
        for (String location : ActivityHelper.getBinaryPaths()) {
            String path = Strings.combine(location, suBinary);
            if (new File(location, suBinary).exists()) {
                suBinaryDetected = true;
                ModuleFactories.log(path + " binary detected!");
            }
        }
        return suBinaryDetected;
    }

    public final boolean hasRootManagementApp(ArrayList<String> managementApps) {
        boolean hasRootApp = false;
        final PackageManager pm = context.getPackageManager();
        for (String packageName : managementApps) {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // exception is swallowed so the loop checks every name, and an empty list returns
            // false.
            try {
                pm.getPackageInfo(packageName, 0);
                ModuleFactories.logMessage(packageName + " ROOT management app detected!");
                hasRootApp = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return hasRootApp;
    }
}
