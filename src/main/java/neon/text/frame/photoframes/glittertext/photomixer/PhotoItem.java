/*
 * Holds one album entry for the picker: its display name, folder path, image path, and a checked
 * flag that PhotoListAdapter2 turns into a row highlight.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

public class PhotoItem {
	
	String name;
	public String folderPath;
	String path;
	private boolean checked;
    final PhotoPickerPanel owner;

	public PhotoItem(PhotoPickerPanel owner) {
        this.owner = owner;
    }

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
