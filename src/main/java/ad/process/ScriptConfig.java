/*
 * Value object describing a script: an id, an int priority, an InjectionTime, a main-frame-only
 * flag and the source text. equals and hashCode cover all five fields. toString ends with the
 * literal messageHandler=null, which reflects no field.
 */
package ad.process;

import app.dispatch.StringUtils;

import hashing.HashCombiner;

public final class ScriptConfig
{
   public final String scriptId;
   public final int priority;
   public final InjectionTime type;
   public final boolean forMainFrameOnly;
   public final String source;

   public ScriptConfig( String scriptId, int priority, InjectionTime type, boolean forMainFrameOnly, String source )
   {
      this.scriptId = scriptId;
      this.priority = priority;
      this.type = type;
      this.forMainFrameOnly = forMainFrameOnly;
      this.source = source;
   }

   public boolean equals( Object other )
   {
      boolean result;
      if( other != this )
      {
         if( !(other instanceof ScriptConfig) )
         {
            result = false;
            return result;
         }

         ScriptConfig config = (ScriptConfig)other;
         // type is compared by identity, which is enough for enum constants. scriptId and source
         // must be non-null on this instance or equals throws NullPointerException.
         if( !this.scriptId.equals( config.scriptId ) || this.priority != config.priority || this.type != config.type || this.forMainFrameOnly != config.forMainFrameOnly || !this.source.equals( config.source ) )
         {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode()
   {
      int idHash = this.scriptId.hashCode();
      // Mixes the priority into the id hash scaled by 31, starting the chain id, priority, type,
      // flag, source.
      int combined = StringUtils.combineHash( this.priority, idHash * 31, 31 );
      InjectionTime type = this.type;
      // A null type adds 0 to the hash, consistent with equals, where two null types match.
      int typeHash;
      if( type == null )
         typeHash = 0;
      else
         typeHash = type.hashCode();

      // The flag adds 1 when true and 0 when false.
      int mainFrame = this.forMainFrameOnly ? 1 : 0;
      if( mainFrame != 0 )
         mainFrame = 1;

      int sum = combined + typeHash;
      // Each step multiplies the running value by 31 before adding the next field, so field order
      // changes the result.
      return HashCombiner.combine( ((sum * 31 + mainFrame) * 31), 31, this.source );
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder( "ScriptConfig(scriptId=" );
      String text = this.scriptId;
      builder.append( text );
      builder.append( ", priority=" );
      int priority = this.priority;
      builder.append( priority );
      builder.append( ", type=" );
      InjectionTime type = this.type;
      builder.append( type );
      builder.append( ", forMainFrameOnly=" );
      boolean mainFrame = this.forMainFrameOnly;
      builder.append( mainFrame );
      builder.append( ", source=" );
      return ActionUtils.appendBoth( builder, this.source, ", messageHandler=null)" );
   }
}
