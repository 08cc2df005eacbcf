/*
 * Value object for a privacy sheet: title, subtitle, a list of actions, and a footer title and
 * text. equals and hashCode cover all five fields, and toString prints them in declaration order
 * inside PrivacySheetParams(...).
 */
package ad.process;

import hashing.HashCombiner;

import java.util.ArrayList;

import js.JsUtils;

public final class PrivacySheetParams
{
   public final String title;
   public final String subtitle;
   public final ArrayList actions;
   public final String footerTitle;
   public final String footerText;

   public PrivacySheetParams( String title, String subtitle, ArrayList actions, String footerTitle, String footerText )
   {
      this.title = title;
      this.subtitle = subtitle;
      this.actions = actions;
      this.footerTitle = footerTitle;
      this.footerText = footerText;
   }

   public boolean equals( Object other )
   {
      boolean result;
      if( other != this )
      {
         if( !(other instanceof PrivacySheetParams) )
         {
            result = false;
            return result;
         }

         PrivacySheetParams params = (PrivacySheetParams)other;
         // Every field is dereferenced, so a null field on this instance throws
         // NullPointerException. The action lists compare through ArrayList.equals, element by
         // element and in order.
         if( !this.title.equals( params.title ) || !this.subtitle.equals( params.subtitle ) || !this.actions.equals( params.actions ) || !this.footerTitle.equals( params.footerTitle ) || !this.footerText.equals( params.footerText ) )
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
      // Folds title, subtitle, actions and footerTitle through HashCombiner with the multiplier
      // 31, keeping hashCode consistent with the fields that equals compares.
      int hash = this.title.hashCode();
      int combined = HashCombiner.combine( hash * 31, 31, this.subtitle );
      hash = this.actions.hashCode();
      // The footerText hash is added last rather than passed through HashCombiner.
      return this.footerText.hashCode() + HashCombiner.combine( (hash + combined) * 31, 31, this.footerTitle );
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder( "PrivacySheetParams(title=" );
      String text = this.title;
      builder.append( text );
      builder.append( ", subtitle=" );
      text = this.subtitle;
      builder.append( text );
      builder.append( ", actions=" );
      ArrayList actionList = this.actions;
      builder.append( actionList );
      builder.append( ", footerTitle=" );
      text = this.footerTitle;
      builder.append( text );
      builder.append( ", footerText=" );
      return JsUtils.appendAndClose( builder, this.footerText, ')' );
   }
}
