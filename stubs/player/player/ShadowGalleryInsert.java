// Device stand-in, not part of the app: Robolectric's legacy ImageDecoder cannot decode a file on
// SDK 35 (it hands back no decoder), so MediaStore.Images.Media.insertImage(cr, path, …) would end
// in a NullPointerException. This shadow decodes the file with BitmapFactory instead and hands the
// bitmap to the framework's own insertImage(cr, bitmap, …), as a device does. Registered in
// src/test/resources/robolectric.properties.
package player;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileNotFoundException;

@Implements(MediaStore.Images.Media.class)
public class ShadowGalleryInsert {

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
            throws FileNotFoundException {
        Bitmap source = BitmapFactory.decodeFile(imagePath);
        if (source == null) {
            throw new FileNotFoundException(imagePath); // as the framework does when decoding fails
        }
        return MediaStore.Images.Media.insertImage(cr, source, name, description);
    }
}
