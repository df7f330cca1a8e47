package teldetec.microedition.lcdui;

public class GB2GBK
{
	//字符对照表：0 简体，1 繁体，2 火星文
	private String gb[] = {"" ,"" , ""  };

    public GB2GBK()
    {
    }
	public String Conversion(String msg,int from,int to)
	{
		String word = "";

		try
		{
			for (int i = 0; i <= msg.length() - 1 ; i++ )
			{
				// Matching position in the target table gives the replacement; unlisted characters
				// pass through.
				int length=gb[from].indexOf(msg.charAt(i));
				if (length != -1)
				word = word + gb[to].charAt(length);
				else
				word = word + msg.charAt(i);
			}
			// Single use: later calls fail and return msg unchanged.
			gb = null;
			return word;
		}
		catch (Exception e)
		{
			gb = null;
			return msg;
       	}
    }


}
