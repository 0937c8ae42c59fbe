# Stand-in for the target deploy script: [options] <state dir> <host> <sid>; puts the host, the SID and the options' values into the state dir's targets.xml.
my ($dir, $host, $sid) = @ARGV[-3 .. -1];
my %opt = @ARGV[0 .. $#ARGV - 3];   # option pairs: -v <VIP> -l <listener> -t <listener target> -s <ASM SID> -o <ASM home> ...
my $file = "$dir/sysman/emd/targets.xml";
open(my $in, '<', $file) or die "No targets file $file\n";
my $text = do { local $/; <$in> };
close($in);
$text =~ s/%HOSTNAME%/$host/g;
$text =~ s/%SID%/$sid/g;
$text =~ s/%EM_REPOS_SID%/$sid/g;
$text =~ s/%VIP%/$opt{'-v'}/g if defined $opt{'-v'};
$text =~ s/%LISTENER_TARGET%/$opt{'-t'}/g if defined $opt{'-t'};
$text =~ s/%LISTENER%/$opt{'-l'}/g if defined $opt{'-l'};
$text =~ s/%ASM_SID%/$opt{'-s'}/g if defined $opt{'-s'};
$text =~ s/%ORACLEHOME%/$opt{'-o'}/g if defined $opt{'-o'};
open(my $out, '>', $file) or die "Cannot write $file\n";
print $out $text;
close($out);
print "Deployed the targets of $sid on $host in $dir\n";
