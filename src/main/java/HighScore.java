import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class HighScore {
	byte[] b;
	int t;
	int min=999;
	int min_pos;
	/*
	 * orders two "score|name" records by score, highest first.
	 */
	class  Comparator implements RecordComparator
	{
		public int compare(byte[] rec1, byte[] rec2)
		{
			String str1=new String(rec1);
			String str2=new String(rec2);
			// Only the text before the first "|" is parsed, so a name may contain "|". A record
			// without one makes substring throw.
			int s1=Integer.parseInt(str1.substring(0,str1.indexOf("|")));
			int s2=Integer.parseInt(str2.substring(0,str2.indexOf("|")));
			if(s2>s1) return RecordComparator.FOLLOWS;
			else if(s2<s1) return RecordComparator.PRECEDES;
			return RecordComparator.EQUIVALENT;
		}
	}
	
	/*
	 * insert the player name and score to the database.
	 */
	public void insertScore(String name,int score)
	{
		try {
		RecordStore rs=RecordStore.openRecordStore("high_scores", true, RecordStore.AUTHMODE_PRIVATE, true);
		String name_score=score+"|"+name;
		
		byte[] nb=name_score.getBytes();
		int count=rs.getNumRecords();
		// Below five records every score is kept. After that only a score strictly above the
		// lowest replaces it, so a tie leaves the table unchanged.
		if(count< 5){
			rs.addRecord(nb, 0, nb.length);
		}
		else{
			// The lowest is looked for afresh on every call, also on an instance used before.
			min=999;
			RecordEnumeration re=rs.enumerateRecords(null, null, true);
			while(re.hasNextElement())
			{
				int id=0;
				try{
					id=re.nextRecordId();
					b=rs.getRecord(id);
				}catch(Exception e){
					System.out.println(e+"Here in comparison loop");
				}
				String tmp=new String(b);
				try{
				t=Integer.parseInt(tmp.substring(0, tmp.indexOf("|")));
				if(t<min){
					// The record's own ID, since the enumeration does not run in the order of the IDs.
					min_pos=id;
					min=t;
				}
				}
				catch(Exception e)
				{
					System.out.println(e+"Here in comparison");
				}
			}
			try{
			if(score>min)
			{
				rs.setRecord(min_pos, nb, 0, nb.length);
			}
			}
			catch(Exception e)
			{
				System.out.println(e+"Here in replacement");
			}	
		}
		rs.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println(e+"Here in insert score");
		}
	}
	/*
	 * retrieve the high scores sorted by score, highest first
	 */
	public  String[] retrieveScore()
	{
		String[] str=new String[5];
		Comparator comp=new Comparator();
		int i=0;
		try {
			// Opened without create, so before any insert this throws and five nulls come back.
			// Slots past the stored count also stay null.
			RecordStore rs=RecordStore.openRecordStore("high_scores", false);
			RecordEnumeration re=rs.enumerateRecords(null, comp , false);
			while(re.hasNextElement())
			{
				b=re.nextRecord();
				str[i++]=new String(b);
			}
			rs.closeRecordStore();
		} 
		catch (Exception e) 	{
		}
		return str;
	}
}
