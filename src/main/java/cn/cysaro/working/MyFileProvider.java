/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behaviour.
 */
package cn.cysaro.working;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
