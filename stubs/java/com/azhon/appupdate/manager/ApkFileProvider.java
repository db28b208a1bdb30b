// Stand-in for AppUpdate (com.azhon.appupdate): the FileProvider that hands the downloaded APK to
// the package installer (authority <package>.appupdate.fileprovider, paths @xml/stub_appupdate_paths).
package com.azhon.appupdate.manager;

import androidx.core.content.FileProvider;

public class ApkFileProvider extends FileProvider {
}
