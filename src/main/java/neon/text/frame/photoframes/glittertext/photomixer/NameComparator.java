/*
 * Sorts PhotoItems alphabetically by name, ignoring case, so "beach" comes before "Canyon".
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import java.util.Comparator;

class NameComparator
    implements Comparator
{

    final PhotoPickerPanel owner;

    public int compare(Object obj, Object obj1)
    {
        // The raw Comparator accepts any Object, so an element that is not a PhotoItem fails here
        // with a ClassCastException.
        return compareNames((PhotoItem)obj, (PhotoItem)obj1);
    }

    NameComparator(PhotoPickerPanel photopickerpanel)
    {
        super();
        owner = photopickerpanel;
    }

    public int compareNames(PhotoItem photoitem, PhotoItem photoitem1)
    {
        return photoitem.getName().compareToIgnoreCase(photoitem1.getName());
    }
}
