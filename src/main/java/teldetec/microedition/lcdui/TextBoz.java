/*
 * Wraps a TextField in a Form along with a popup of conversion modes, and returns the typed text
 * passed through a GB2GBK converter according to the chosen mode. The chosen index is kept in
 * record store "font": the constructor reads it through getf to preselect the popup, and each
 * getString call writes it back through savef. The other methods forward directly to the wrapped
 * TextField.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public class TextBoz extends Form {
	private TextField tbx;
	private int change;
	/**
	 * Cuts source at each match of from, appending the part before it plus to, and keeps scanning
	 * the rest; any null argument gives null. For example replace("a", "b", "cab") appends "cb",
	 * leaves "b", and returns "cbb".
	 */
	public static String replace(String from, String to, String source) {
		if (source == null || from == null || to == null) {
			return null;
		}
		StringBuffer bf = new StringBuffer();
		int index = -1;
		while ((index = source.indexOf(from)) != -1) {
			bf.append(source.substring(0, index) + to);
			source = source.substring(index + from.length());
		}
		bf.append(source);
		return bf.toString();
	}

	public TextBoz(String title, String text, int maxSize, int constraints) {
		// The title shows the size limit, for example "Note(100Words)" for title "Note" and
		// maxSize 100.
		super(title + "(" + maxSize + "Words)");
		tbx = new TextField("", text, maxSize, constraints);
		change = getf();
		// Field initializers run after super() and before this body, so list is already filled
		// here.
		group = new ChoiceGroup("Selected Translations fonts", Choice.POPUP,list,null);
		group.setSelectedIndex(change, true);
		append(tbx);
		append(group);
		append("Sample Software Studio produced QQ: 10000000 Website: wap.studio.example without permission, do not change");
	}

	private String[] list = { "Not convert", "Simplified transfer Traditional",
			"Simplified transfer Martian", "Simplified Traditional transfer",
			"Traditional turn Martian", "Martian turn Simplified",
			"Martian transfer Traditional" };
	private ChoiceGroup group;
	public String getString() {
		// The selection is saved before converting, so the next TextBoz opens with the same
		// choice.
		change = group.getSelectedIndex();
		savef();
		GB2GBK converter = new GB2GBK();
		// Each case passes a source and a target code (0, 1 or 2) to Conversion; an unmatched
		// index gives an empty string.
		switch (change) {
		case 0:
			return tbx.getString();
		case 1:
			return converter.Conversion(tbx.getString(),0,1);
		case 2:
			return converter.Conversion(tbx.getString(),0,2);
		case 3:
			return converter.Conversion(tbx.getString(),1,0);
		case 4:
			return converter.Conversion(tbx.getString(),1,2);
		case 5:
			return converter.Conversion(tbx.getString(),2,0);
		case 6:
			return converter.Conversion(tbx.getString(),2,1);
		}
		return "";
	}

	public void setString(String str) {
		tbx.setString(str);
	}

	public void delete(int offset, int length) {
		tbx.delete(offset, length);
	}

	//将所选的转换方式保存到记录库 "font" 的第一条记录
	private void savef() {
		byte[] fontbyte = String.valueOf(group.getSelectedIndex()).getBytes();
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore("font", true);
			// In a new store, the first added record gets id 1, so setRecord(1) then updates that
			// record.
			if (rs.getNumRecords() < 1)
				rs.addRecord(fontbyte, 0, fontbyte.length);
			rs.setRecord(1, fontbyte, 0, fontbyte.length);
			// Any failure is ignored, so the choice may simply not be saved.
			rs.closeRecordStore();
		} catch (Exception ex) {

		}
	}

	//读取保存的转换方式，失败时为 0
	private int getf() {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore("font", false);
			byte[] data = rs.getRecord(1);
			// A missing store or record, or non-numeric data, goes to the catch and yields 0.
			change = Integer.parseInt(new String(data));
			rs.closeRecordStore();
		} catch (Exception ex) {
			change = 0;
		}
		return change;
	}

	public int getCaretPosition() {
		return tbx.getCaretPosition();
	}
	public int getConstraints() {
		return tbx.getConstraints();
	}

	public int getMaxSize() {
		return tbx.getMaxSize();
	}
	  public void insert(char[] data, int offset, int length, int position) {
		tbx.insert(data, offset, length, position);
	  }

	  public void insert(String src, int position) {
		tbx.insert(src, position);
	  }

	  public int setMaxSize(int maxSize) {
		return tbx.setMaxSize( maxSize);
	  }
	  public void setConstraints(int constraints) {
		tbx.setConstraints( constraints);
	  }
	  public void setChars(char[] data, int offset, int length) {
	    tbx.setChars(data, offset, length);
	  }

}
